package com.raldano.client.mobile.ui.payment.compose
