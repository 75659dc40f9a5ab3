/*
 * Checks that Wire-generated protocol messages encode and decode without loss. One test fills
 * every annotated field of ProtoBody by reflection and compares each field after a round trip. The
 * other checks that a repeated message field keeps its elements and their order.
 */
package protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;
import com.squareup.wire.Wire;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;

public class ProtoBodyTest {

    @Test
    public void everyFieldSurvivesEncodeAndDecode() throws Exception {
        ProtoBody.Builder builder = ProtoBody.newBuilder();
        int count = 0;
        for (Field f : ProtoBody.class.getFields()) {
            ProtoField pf = f.getAnnotation(ProtoField.class);
            if (pf == null) continue;
            // Each field is set through the builder method of the same name and type. The sample
            // is seeded by the field's tag so values differ between fields: a field with tag 12
            // and type String gets "v12".
            ProtoBody.Builder.class.getMethod(f.getName(), f.getType())
                    .invoke(builder, sample(f.getType(), pf.tag()));
            count++;
        }
        ProtoBody body = builder.build();

        ProtoBody decoded = new Wire().parseFrom(body.toByteArray(), ProtoBody.class);

        // The count pins how many annotated fields were found, so adding a field to ProtoBody or
        // dropping one fails here.
        assertEquals(313, count);
        for (Field f : ProtoBody.class.getFields()) {
            if (f.getAnnotation(ProtoField.class) == null) continue;
            // Unset optional fields decode as null, so non-null shows each field was written and
            // read back.
            assertNotNull(f.getName(), f.get(decoded));
            assertEquals(f.getName(), f.get(body), f.get(decoded));
        }
        assertEquals(body, decoded);
    }

    @Test
    public void repeatedMessageFieldKeepsItsElementsInOrder() throws Exception {
        GroupMember owner = GroupMember.newBuilder().user(UserInfo.newBuilder().uid(7L).build())
                .roler(GroupMemberRoler.GroupMemberRoler_Owner).build();
        GroupMember member = GroupMember.newBuilder().user(UserInfo.newBuilder().uid(8L).build())
                .roler(GroupMemberRoler.GroupMemberRoler_Member).cardname("m").build();
        GroupMemberSearchRes res = GroupMemberSearchRes.newBuilder().gid(3L)
                .members(Arrays.asList(owner, member)).build();

        GroupMemberSearchRes decoded = new Wire().parseFrom(res.toByteArray(), GroupMemberSearchRes.class);

        assertEquals(Arrays.asList(owner, member), decoded.members);
        assertEquals(Long.valueOf(8L), decoded.members.get(1).user.uid);
        assertEquals(res, decoded);
    }

    /** A value of the given field type; a message gets its required fields so that it builds. */
    private static Object sample(Class<?> type, int seed) throws Exception {
        if (type == String.class) return "v" + seed;
        if (type == Integer.class) return seed;
        if (type == Long.class) return (long) seed;
        if (type == Boolean.class) return Boolean.TRUE;
        if (type == Double.class) return (double) seed;
        if (type == Float.class) return (float) seed;
        if (type.isEnum()) return type.getEnumConstants()[0];
        // Any other type is taken to be a generated message whose nested Builder has a public
        // no-argument constructor.
        Class<?> builderType = Class.forName(type.getName() + "$Builder");
        Message.Builder<?> builder = (Message.Builder<?>) builderType.getConstructor().newInstance();
        for (Field f : type.getFields()) {
            ProtoField pf = f.getAnnotation(ProtoField.class);
            // Only required fields are filled, recursively, because build() refuses a message that
            // lacks one; optional fields stay unset.
            if (pf != null && pf.label() == Message.Label.REQUIRED) {
                builderType.getField(f.getName()).set(builder, sample(f.getType(), pf.tag()));
            }
        }
        return builder.build();
    }
}
