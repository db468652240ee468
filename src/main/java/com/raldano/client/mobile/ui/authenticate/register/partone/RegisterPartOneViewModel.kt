package com.raldano.client.mobile.ui.authenticate.register.partone
