# Writes R.java for package pkg: symbols of the given R.txt files (all of final.txt too if all=1), values from final.txt.
function add(t, nm, arr, v) {
  if ((t " " nm) in seen) return; seen[t " " nm] = 1
  body[t] = body[t] "    public static int" (arr ? "[] " : " ") nm " = " v ";\n"
}
FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; if (all) add($2, $3, $1 == "int[]", v); next }
{ k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
  if (k in val) v = val[k]; else if ($1 == "int[]") { gsub(/0x[0-9a-fA-F]+/, "0", v) } else v = 0
  add($2, $3, $1 == "int[]", v) }
END {
  print "package " pkg ";\n\npublic final class R {"
  for (t in body) print "  public static final class " t " {\n" body[t] "  }"
  print "}"
}
