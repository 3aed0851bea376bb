/**
 * Jämför sin text utan hänsyn till versaler, även mot en vanlig String.
 */
class CaseInsensitiveString {
    private String s;

    public CaseInsensitiveString(String s) {
        this.s = s;
    }

    public boolean equals(Object o) {
        if (o instanceof CaseInsensitiveString)
            return s.equalsIgnoreCase(((CaseInsensitiveString) o).s);
        // Also matches a plain String, but String.equals never matches back, so the equality holds
        // only one way.
        if (o instanceof String)
            return s.equalsIgnoreCase((String) o);
        return false;
    }
}
