package listener;

/** Told when a press release is chosen on the report card; item is its ReleaseReportItem. */
public interface ReportClickListener {
    void onReportClick(Object item);
}
