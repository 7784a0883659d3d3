// Stand-in for kotlin.Unit under another name; points at r6.m_2.
package core;

public final class Empty {
    public static final r6.m_2 INSTANCE = r6.m_2.a;
}
