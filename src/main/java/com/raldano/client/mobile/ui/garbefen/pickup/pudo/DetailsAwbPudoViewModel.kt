package com.raldano.client.mobile.ui.garbefen.pickup.pudo
