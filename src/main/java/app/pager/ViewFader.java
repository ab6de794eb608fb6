package app.pager;

public class ViewFader {
}
