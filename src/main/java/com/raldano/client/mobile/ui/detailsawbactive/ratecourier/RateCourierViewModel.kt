package com.raldano.client.mobile.ui.detailsawbactive.ratecourier
