package com.raldano.client.mobile.ui.billing.tabs
