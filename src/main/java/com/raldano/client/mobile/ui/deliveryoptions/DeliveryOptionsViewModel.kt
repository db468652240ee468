package com.raldano.client.mobile.ui.deliveryoptions
