package com.raldano.client.mobile.ui.garbefen.c2c
