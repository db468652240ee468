package com.raldano.client.mobile.ui.drawer
