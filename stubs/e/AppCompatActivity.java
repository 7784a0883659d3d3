// Stand-in for AppCompat's AppCompatActivity under its full name: see e.h_2.
package e;

public class AppCompatActivity extends h_2 {}
