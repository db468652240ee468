package com.raldano.client.mobile.ui.oohes.map
