# Adds to aapt's R.txt what aapt v1 could not link: android:lStar in ColorStateListItem, R.navigation = R.xml.
FNR == NR { nav[$1] = 1; next }
$2 == "xml" && ($3 in nav) { print "int navigation " $3 " " $4 }
$1 == "int[]" && $3 == "ColorStateListItem" {
  s = $0; gsub(/.*\{ *| *\}.*/, "", s); n = split(s, v, /, */); n = n + 1; v[n] = "0x01010647"; lv = v[n]
  for (i = 1; i <= n; i++) { c = 0; for (j = 1; j <= n; j++) if (v[j] < v[i]) c++; w[c + 1] = v[i]; ni[i - 1] = c }
  out = w[1]; for (i = 2; i <= n; i++) out = out ", " w[i]
  print "int[] styleable ColorStateListItem { " out " }"; print "int styleable ColorStateListItem_android_lStar " ni[n - 1]; next
}
$2 == "styleable" && $3 ~ /^ColorStateListItem_/ && $3 != "ColorStateListItem_android_lStar" { print $1, $2, $3, ni[$4]; next }
{ print }
