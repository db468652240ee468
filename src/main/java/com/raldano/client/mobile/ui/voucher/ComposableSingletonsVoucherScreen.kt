package com.raldano.client.mobile.ui.voucher
