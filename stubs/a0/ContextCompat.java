// Stand-in for androidx.core ContextCompat under its full name: see a0.a_2.
package a0;

public class ContextCompat extends a_2 {}
