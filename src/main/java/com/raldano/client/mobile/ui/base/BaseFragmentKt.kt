package com.raldano.client.mobile.ui.base
