package com.raldano.client.mobile.ui.oohes.dradavo
