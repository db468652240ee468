package com.raldano.client.mobile.ui.c2c.stepone
