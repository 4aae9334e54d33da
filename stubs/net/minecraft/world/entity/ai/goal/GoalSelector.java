// Game stand-in.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private record Entry(int priority, Goal goal) {
    }

    private final List<Entry> goals = new ArrayList<>();
    private final Set<Goal> running = new HashSet<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }

    /**
     * All usable goals run together here, whereas the game lets goals sharing a control flag shut
     * each other out by priority.
     */
    public void tick() {
        for (Entry e : goals) {
            Goal g = e.goal();
            if (running.contains(g) && !g.canContinueToUse()) {
                running.remove(g);
                g.stop();
            } else if (!running.contains(g) && g.canUse()) {
                running.add(g);
                g.start();
            }
            if (running.contains(g)) g.tick();
        }
    }
}
