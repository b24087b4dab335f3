package org.valnoria.gospelforkids;

public final class BuildConfig {
   public static final String APPLICATION_ID = "org.valnoria.gospelforkids";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG = false;
   public static final int VERSION_CODE = 2072;
   public static final String VERSION_NAME = "2.0.3-(2072.2224512)";
   public static final long BUILD_TIME = 1750705849645L;
   public static final String SCHEMA_PATH = "schemas";
   public static final String USER_AGENT_APP_NAME = "Gospel for Kids";
}
