package com.raldano.client.mobile.ui.postponedeivery
