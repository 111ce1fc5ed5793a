/*
 * Exception that PerlTranslator.scalar(Object) throws when its argument is not a List, Object
 * array, Hashtable or Iterable. Each constructor that takes arguments hands them unchanged to the
 * matching PerlException constructor.
 */
package assist.translation.perl;

public class PerlTypeCastExcpetion extends PerlException
{
    private static final long serialVersionUID = 1L;

    /**
     * scalar(Object) throws this form, which supplies no message.
     */
    public PerlTypeCastExcpetion()
    {
        
    }

    public PerlTypeCastExcpetion(String msg)
    {
        super( msg );
        
    }

    public PerlTypeCastExcpetion(Throwable cause)
    {
        super( cause );
        
    }

    public PerlTypeCastExcpetion(String msg, Throwable cause)
    {
        super( msg, cause );
        
    }

    public PerlTypeCastExcpetion(String msg, Throwable cause, boolean enableSuppression, boolean writableStackTrace)
    {
        super( msg, cause, enableSuppression, writableStackTrace );
        
    }

}
