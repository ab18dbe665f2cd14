package com.rennero.stockmanagement;

public final class BuildConfig {
  public static final boolean DEBUG=Boolean.parseBoolean("false");

  public static final String APPLICATION_ID="com.rennero.stockmanagement";

  public static final String BUILD_TYPE="release";

  public static final int VERSION_CODE=60223;

  public static final String VERSION_NAME="1.2.65";

  public static final String PROTOCOL="https";

  public static final String AUTH_SERVICE_URL="accounts.service.example";

  public static final String IPLOCATOR_URL="iplocator.service.example";

  public static final String SAM_SERVER_URL="https://sam.service.example";

  public static final String FAQ_URL="https://www.service.example/chatbot.html";

  public static final String INSTOCK_PRODUCT_CODE="526";

  public static final String CONNECTPLUS_URL="%s.service.example";

  public static final Boolean ENABLE_ONBOARDING=Boolean.parseBoolean("true");

  public static final Long INACTIVITY_TIMEOUT_SECONDS=Long.parseLong("60");

  public static final Long INACTIVITY_WARNING_TIME_SECONDS=INACTIVITY_TIMEOUT_SECONDS;
}
