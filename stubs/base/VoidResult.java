// Stand-in for kotlin.Unit under another name; points at r6.m_2.
package base;

public final class VoidResult {
    public static final r6.m_2 INSTANCE = r6.m_2.a;
}
