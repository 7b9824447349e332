package T1;

/** Stand-in for the consent SDK's request parameters. */
public final class e_2 {
}
