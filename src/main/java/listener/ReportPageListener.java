package listener;

/** Told when a press release is chosen on the report page; item is its ReleaseReportItem. */
public interface ReportPageListener {
    void onReportClick(Object item);
}
