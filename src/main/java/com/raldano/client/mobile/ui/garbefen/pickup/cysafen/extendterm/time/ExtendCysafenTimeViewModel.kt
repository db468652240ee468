package com.raldano.client.mobile.ui.garbefen.pickup.cysafen.extendterm.time
