package com.rennero.stockmanagement.model

/**
 * The global GRN settings that POSConfigurations receives. Nothing reads their values yet.
 */
open class GlobalGRNConfigurations
