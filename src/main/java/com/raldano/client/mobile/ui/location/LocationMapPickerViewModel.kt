package com.raldano.client.mobile.ui.location
