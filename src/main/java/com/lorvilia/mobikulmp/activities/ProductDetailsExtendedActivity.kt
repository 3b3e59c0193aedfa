package com.lorvilia.mobikulmp.activities

import com.lorvilia.mobikul.activities.BaseActivity

class ProductDetailsExtendedActivity : BaseActivity()
