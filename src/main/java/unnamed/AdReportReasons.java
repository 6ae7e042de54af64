package unnamed;

public abstract class AdReportReasons {
    /**
     * Maps report reason ids 1 to 6 to their text, filled once at class load.
     */
    public static final TB REPORT_REASONS;

    static {
        TB tb = new TB();
        tb.put(1, "The ad is covering the page content");
        tb.put(2, "There is no ad shown here");
        tb.put(3, "The ad is inappropriate");
        tb.put(4, "The ad is malicious");
        tb.put(5, "I am not interested in this ad");
        tb.put(6, "This ad is not appropriate for my age");
        REPORT_REASONS = tb;
    }
}
