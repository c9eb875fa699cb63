package b.i.a;

/** Stand-in for an obfuscated library class that AppUtils only names as a type. */
public class e_2 {
}
