package com.raldano.client.mobile.ui.redirect.toneighbour
