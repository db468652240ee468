package com.raldano.client.mobile.ui.home
