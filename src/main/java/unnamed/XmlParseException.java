/*
 * A SAX exception carrying an error message and, optionally, the exception that caused it.
 */
package unnamed;

import org.xml.sax.SAXException;

public final class XmlParseException extends SAXException {

    public XmlParseException(String error) {
        super(error);
    }

    public XmlParseException(String error, Exception e) {
        super(error, e);
    }
}
