// Stand-in for a stage of the ads SDK's future chain: d adds a step, f a mapping on an executor, a
// gives the chain's future; f.a is the stage's executor.
package app.media;

import java.util.concurrent.Executor;

public abstract class ia1 {
    public Stage f;

    public abstract ia1 d(Object step);

    public abstract ia1 f(Object mapping, Executor executor);

    public abstract d6.a_2 a();

    public static class Stage {
        public Executor a;
    }
}
