package com.raldano.client.mobile.ui.myaccount
