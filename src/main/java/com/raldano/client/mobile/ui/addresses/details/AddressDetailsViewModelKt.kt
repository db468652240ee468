package com.raldano.client.mobile.ui.addresses.details
