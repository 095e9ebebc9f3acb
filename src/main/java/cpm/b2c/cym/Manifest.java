package cpm.b2c.cym;

public final class Manifest {
  public static final class permission {
    /**
     * Permission name string for JPush messages, in the com.valmero.cym namespace.
     */
    public static final String JPUSH_MESSAGE="com.valmero.cym.permission.JPUSH_MESSAGE";
  }
}
