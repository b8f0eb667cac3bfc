package com.solridex.axbapp.utils
