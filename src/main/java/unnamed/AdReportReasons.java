/*
 * Fills a table once, in a static block, mapping the codes 1 to 6 to the text of each reason a
 * user can give when reporting an ad.
 */
package unnamed;

public abstract class AdReportReasons {
    public static final TB REPORT_REASONS;

    static {
        TB reasons = new TB();
        reasons.put(1, "The ad is covering the page content");
        reasons.put(2, "There is no ad shown here");
        reasons.put(3, "The ad is inappropriate");
        reasons.put(4, "The ad is malicious");
        reasons.put(5, "I am not interested in this ad");
        reasons.put(6, "This ad is not appropriate for my age");
        REPORT_REASONS = reasons;
    }
}
