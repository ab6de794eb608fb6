/*
 * Five shared QueryParams, each built with mode 0, so each starts with its own empty list; pairs
 * added to one stay there for every later use.
 */
package admob;

public abstract class ParamSets {
    public static final QueryParams paramsFirst = new QueryParams(0);
    public static final QueryParams paramsFifth = new QueryParams(0);
    public static final QueryParams paramsFourth = new QueryParams(0);
    public static final QueryParams paramsSecond = new QueryParams(0);
    public static final QueryParams paramsThird = new QueryParams(0);
}
