package com.raldano.client.mobile.ui.mitero
