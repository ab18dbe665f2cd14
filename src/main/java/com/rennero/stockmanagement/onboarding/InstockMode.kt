package com.rennero.stockmanagement.onboarding

/**
 * The counting modes, named as the server sends them in app-config's instockMode (the values of
 * Constants.FREE_FLOW_MODE and Constants.SMART_MODE), so that InstockMode.valueOf reads them.
 */
enum class InstockMode {
    `0`,
    `1`
}
