package assist.base;

/**
 * This is a list of some random Unicode symbols. 
 */
public interface ObscureUnicodeList
{
    /**
     * Interface fields are implicitly public static final, but the array's elements can still be
     * reassigned.
     */
    char[] OBSCURE_UNICODE_CHARS =
    {
        '\u256c',
        '\u2593',
        '\u260f',
        '\u26cf',
        '\u2693',
        '\u2697',
        '\u2614',
        '\u26af',
        '\u2670',
        '\u26f7',
        '\u26f2',
        '\u214c',
        '\u214a',
        '\u0409',
        '\u203c',
        '\u205e'
    };
}
