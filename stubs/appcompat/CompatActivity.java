// Stand-in for AppCompat's AppCompatActivity under another name: see e.h_2.
package appcompat;

public class CompatActivity extends e.h_2 {}
