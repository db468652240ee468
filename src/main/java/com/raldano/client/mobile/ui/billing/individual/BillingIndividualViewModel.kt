package com.raldano.client.mobile.ui.billing.individual
