package B1;

/** Stand-in for the settings type that ConfigProvider returns. */
public final class p_2 {
}
