package com.raldano.client.mobile.ui.common
