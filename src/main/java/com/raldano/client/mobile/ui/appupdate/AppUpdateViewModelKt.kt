package com.raldano.client.mobile.ui.appupdate
