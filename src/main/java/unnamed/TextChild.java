/*
 * Text node holding a string. It never reports a parent, and toString quotes the text, as in
 * TextChild: 'abc'.
 */
package unnamed;

public final class TextChild extends BaseNode implements TextNode {
    public String text;

    @Override
    public final TextContainer getParent() {
        return null;
    }

    @Override
    public final String toString() {
        return Joiner.join(new StringBuilder("TextChild: '"), this.text, "'");
    }
}
