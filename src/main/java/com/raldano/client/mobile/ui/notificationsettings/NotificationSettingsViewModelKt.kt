package com.raldano.client.mobile.ui.notificationsettings
