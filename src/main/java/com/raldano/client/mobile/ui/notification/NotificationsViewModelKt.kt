package com.raldano.client.mobile.ui.notification
