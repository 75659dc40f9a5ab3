/*
 * Reorders a list of UpdateOp entries so that type-3 entries end up after all others. transform
 * repeatedly takes the last type-3 op that still has another op right after it and swaps the pair,
 * rewriting their positions and counts; transformRetain, transformInsert and transformDelete
 * handle a neighbour of type 0, 1 and 2. A type-3 op uses positionStart and itemCount as two
 * positions. The listener supplies new ops when a neighbour must be split, and it is told when an
 * op leaves the list.
 */
package unnamed;

import java.util.List;

import unnamed.AdapterUpdateHelper.UpdateOp;

class OperationTransformer {
    public OperationTransformer(TransformListener listener) {
        this.listener = listener;
    }

    /**
     * Stops when findPendingIndex returns -1; the op at opIndex + 1 is never type 3, because
     * findPendingIndex returns the first type-3 op it meets after a later op of another type.
     */
    void transform(List<UpdateOp> ops) {
        while (true) {
            int opIndex = findPendingIndex(ops);
            if (opIndex != -1) {
                applyOperation(ops, opIndex, opIndex + 1);
            } else {
                break;
            }
        }
    }

    /**
     * Ops must have cmd 0 to 3: a neighbour with another cmd is left unchanged, so
     * findPendingIndex returns the same index again and transform never returns.
     */
    private void applyOperation(List<UpdateOp> ops, int opIndex, int againstIndex) {
        UpdateOp op1 = ops.get(opIndex);
        UpdateOp op2 = ops.get(againstIndex);
        switch (op2.cmd) {
            case 0:        transformRetain(ops, opIndex, op1, againstIndex, op2);      break;
            case 1:        transformInsert(ops, opIndex, op1, againstIndex, op2);      break;
            case 2:        transformDelete(ops, opIndex, op1, againstIndex, op2);      break;
        }
    }

    /**
     * ownInsert is true when op.positionStart >= op.itemCount. The tie test and the boundary comparisons below (>
     * versus >=) differ by that direction.
     */
    void transformInsert(List<UpdateOp> ops, int index, UpdateOp op, int vs, UpdateOp vsOp) {
        boolean ownInsert = true;
        boolean tie;
        if (op.positionStart < op.itemCount) {
            tie = vsOp.positionStart == op.positionStart && vsOp.itemCount == op.itemCount - op.positionStart;
            ownInsert = false;
        } else {
            tie = vsOp.positionStart == op.itemCount + 1 && vsOp.itemCount == op.positionStart - op.itemCount;
        }

        // If op.itemCount lies before vsOp, vsOp shifts left by one. If it lies inside vsOp's
        // range, vsOp loses one item and op becomes a one-item type-1 op left in place with no
        // swap; vsOp is dropped once it reaches zero items.
        if (op.itemCount < vsOp.positionStart) {
            vsOp.positionStart--;
        } else if (op.itemCount < vsOp.positionStart + vsOp.itemCount) {
            vsOp.itemCount--;
            op.cmd = 1; op.itemCount = 1;
            if (vsOp.itemCount == 0) {
                ops.remove(vs);
                listener.onRemove(vsOp);
            }
            return;
        }

        // A vsOp that straddles op.positionStart is cut: vsOp keeps the items before it, and a new
        // type-1 op takes the rest, starting one further on. Example: vsOp pos 2, count 5 against
        // positionStart 4 gives vsOp count 2 and split pos 5, count 3.
        UpdateOp split = null;
        if (op.positionStart <= vsOp.positionStart) {
            vsOp.positionStart++;
        } else if (op.positionStart < vsOp.positionStart + vsOp.itemCount) {
            int len = vsOp.positionStart + vsOp.itemCount - op.positionStart;
            split = listener.createOp(1, op.positionStart + 1, len);
            vsOp.itemCount = op.positionStart - vsOp.positionStart;
        }

        // On a tie, vsOp alone replaces the pair and op is dropped.
        if (tie) {
            ops.set(index, vsOp);
            ops.remove(vs);
            listener.onRemove(op);
        } else {
            if (ownInsert && split != null) {
                if (op.positionStart > split.positionStart) op.positionStart -= split.itemCount;
                if (op.itemCount > split.positionStart) op.itemCount -= split.itemCount;
            } else if (!ownInsert && split != null) {
                if (op.positionStart >= split.positionStart) op.positionStart -= split.itemCount;
                if (op.itemCount >= split.positionStart) op.itemCount -= split.itemCount;
            }
            if (ownInsert) {
                if (op.positionStart > vsOp.positionStart) op.positionStart -= vsOp.itemCount;
                if (op.itemCount > vsOp.positionStart) op.itemCount -= vsOp.itemCount;
            } else {
                if (op.positionStart >= vsOp.positionStart) op.positionStart -= vsOp.itemCount;
                if (op.itemCount >= vsOp.positionStart) op.itemCount -= vsOp.itemCount;
            }
            // Resulting order is split (if any), vsOp, then op; op is dropped when its two
            // positions end up equal. Example: op 1, 5 against vsOp pos 3, count 1 gives vsOp pos
            // 4, count 1, then op 1, 4.
            ops.set(index, vsOp);
            if (op.positionStart != op.itemCount) ops.set(vs, op);
            else ops.remove(vs);
            if (split != null) ops.add(index, split);
        }
    }

    /**
     * Swaps the pair. op's bounds shift right by vsOp.itemCount where they lie at or after vsOp.positionStart, and
     * vsOp.positionStart moves by dir (-1, 0 or +1). Example: op pos 2, len 5 against vsOp pos 3, len 4
     * gives op len 9 and vsOp pos 4.
     */
    private void transformRetain(List<UpdateOp> ops, int opIndex, UpdateOp op, int vsIndex, UpdateOp vsOp) {
        int dir = 0;
        if (op.itemCount < vsOp.positionStart) {
            dir = -1;
        }
        if (op.positionStart < vsOp.positionStart) {
            dir++;
        }
        if (vsOp.positionStart <= op.positionStart) {
            op.positionStart += vsOp.itemCount;
        }
        if (vsOp.positionStart <= op.itemCount) {
            op.itemCount += vsOp.itemCount;
        }
        vsOp.positionStart += dir;
        ops.set(opIndex, vsOp);
        ops.set(vsIndex, op);
    }

    /**
     * Here op's numbers stay as they are; only vsOp is shifted, shrunk or split. Example: op 1, 5
     * against vsOp pos 5, count 2: 5 lies in 5..6, so vsOp drops to count 1 and a one-item type-2
     * op at 1 is made; vsOp then moves to pos 6, giving that op, vsOp, op.
     */
    void transformDelete(List<UpdateOp> ops, int index, UpdateOp op, int vs, UpdateOp vsOp) {
        UpdateOp ins = null;
        if (op.itemCount < vsOp.positionStart) {
            vsOp.positionStart--;
        } else if (op.itemCount < vsOp.positionStart + vsOp.itemCount) {
            vsOp.itemCount--;
            ins = listener.createOp(2, op.positionStart, 1);
        }

        UpdateOp split = null;
        if (op.positionStart <= vsOp.positionStart) {
            vsOp.positionStart++;
        } else if (op.positionStart < vsOp.positionStart + vsOp.itemCount) {
            int len = vsOp.positionStart + vsOp.itemCount - op.positionStart;
            split = listener.createOp(2, op.positionStart + 1, len);
            vsOp.itemCount -= len;
        }

        ops.set(vs, op);
        if (vsOp.itemCount > 0) {
            ops.set(index, vsOp);
        } else {
            ops.remove(index);
            listener.onRemove(vsOp);
        }
        if (ins != null) {
            ops.add(index, ins);
        }
        // Added at the same index after ins, split ends up before it.
        if (split != null) {
            ops.add(index, split);
        }
    }

    // Returns the index of the last type-3 op that is followed by an op of another type, or -1.
    private int findPendingIndex(List<UpdateOp> ops) {
        boolean passedOwn = false;
        for (int i = ops.size() - 1; i >= 0; i--) {
            UpdateOp op = ops.get(i);
            if (op.cmd != 3) {
                passedOwn = true;
            } else if (passedOwn) {
                return i;
            }
        }
        return -1;
    }

    final TransformListener listener;

    /**
     * transformInsert reads the positionStart and itemCount of the op returned by createOp as pos
     * and len; onRemove receives ops taken out of the list.
     */
    interface TransformListener {
        UpdateOp createOp(int type, int pos, int len);
        void onRemove(UpdateOp op);
    }
}
